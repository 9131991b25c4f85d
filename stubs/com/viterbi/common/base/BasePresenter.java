/*
 * Stand-in for com.viterbi.common.base.BasePresenter (the maker's common library, not on Maven
 * Central): the type every screen's presenter has.
 */
package com.viterbi.common.base;

public interface BasePresenter {
}
