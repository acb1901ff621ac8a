// Stand-in for Glide's Request under its obfuscated name, as the request tracker (glide c/p) drives
// it: e() begins it, a() recycles it once cleared.
package com.bumptech.glide.request;

public interface c_2 {

    void e();

    void pause();

    void clear();

    boolean isRunning();

    boolean isComplete();

    boolean isCancelled();

    void a();
}
