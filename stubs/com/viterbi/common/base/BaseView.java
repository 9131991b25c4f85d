/*
 * Stand-in for com.viterbi.common.base.BaseView (the maker's common library, not on Maven
 * Central): the type every presenter's view has.
 */
package com.viterbi.common.base;

public interface BaseView {
}
