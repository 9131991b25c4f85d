/*
 * Stand-in for com.viterbi.basecore.PageTag (the maker's ad core, not on Maven Central):
 * the main-screen pages that report themselves to CoreManager.
 */
package com.viterbi.basecore;

public enum PageTag {
    MAIN_ONE, MAIN_THREE, MAIN_MY
}
