// Stand-in for Glide's Target under its obfuscated name: a target follows the lifecycle of the
// screen it loads into, which the target tracker (glide c/r) passes on to it.
package com.bumptech.glide.request.a;

import com.bumptech.glide.c.j;

public interface h<R> extends j {
}
