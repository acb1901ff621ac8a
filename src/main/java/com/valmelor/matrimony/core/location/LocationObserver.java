/*
 * Declares no members; LocationPresenterImpl implements it alongside LocationPresenter.
 */
package com.valmelor.matrimony.core.location;

public interface LocationObserver {
}
