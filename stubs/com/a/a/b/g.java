// Stand-in for the image loader, written for this app's calls (see README).
package com.a.a.b;

/**
 * Stand-in for the minified image loader's callback: a(exception, view) is told the outcome of a
 * load, with a null exception when the picture was decoded.
 */
public interface g {
    void a(Exception exception, Object view);
}
