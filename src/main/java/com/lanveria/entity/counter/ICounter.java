/*
 * Declares the single install-count call that Counter implements.
 */
package com.lanveria.entity.counter;

public interface ICounter
{ 
    /**
     * 统计游戏用户安装信息
     */
   public void countInstallInfo();
}
