// Stand-in for Glide's LifecycleListener under its obfuscated name: a() is told of a start, b() of
// a stop, onDestroy() of the end.
package com.bumptech.glide.c;

public interface j {

    void a();

    void b();

    void onDestroy();
}
