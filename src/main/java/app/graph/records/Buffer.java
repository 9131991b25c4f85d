/*
 * Duration subtype holding one fragment, created in the constructor. It has a getter but no
 * setter.
 */
package app.graph.records;

import app.graph.parts.Fragment;

public class Buffer extends Duration {
    private Fragment fragment;

    public final Fragment getFragment() {
        return this.fragment;
    }

    public Buffer() {
        this.fragment = new Fragment();
    }
}
