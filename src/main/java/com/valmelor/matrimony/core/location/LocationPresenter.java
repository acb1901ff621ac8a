/*
 * Declares no members; LocationPresenterImpl is its implementation here.
 */
package com.valmelor.matrimony.core.location;

public interface LocationPresenter {
}
