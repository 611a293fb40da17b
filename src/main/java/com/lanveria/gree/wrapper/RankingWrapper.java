/*
 * Orders all instances as equal, because compareTo returns zero for any argument.
 */
package com.lanveria.gree.wrapper;

public class RankingWrapper implements Comparable<RankingWrapper>{


    public int compareTo(final RankingWrapper another) {
        return 0;
    }

}
