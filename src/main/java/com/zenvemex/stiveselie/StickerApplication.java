/*
 * Application subclass that passes itself to one static call at process start.
 */
package com.zenvemex.stiveselie;

import android.app.Application;

import g.c.g.b.a.b;

public class StickerApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        b.a(this);
    }
}
