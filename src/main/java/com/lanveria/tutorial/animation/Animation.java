/*
 * Base for per-frame canvas animations; subclasses set deleteAnim when finished.
 */
package com.lanveria.tutorial.animation;

import android.graphics.Canvas;

public abstract class Animation {
    public boolean deleteAnim = false;  
    public abstract void exec(Canvas c);
}
