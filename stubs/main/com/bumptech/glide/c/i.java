// Stand-in for Glide's Lifecycle under its obfuscated name: a(listener) adds a lifecycle listener,
// b(listener) removes it.
package com.bumptech.glide.c;

public interface i {

    void a(j listener);

    void b(j listener);
}
