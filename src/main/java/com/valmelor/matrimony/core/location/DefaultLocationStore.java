/*
 * An empty implementation of LocationStore; LocationPresenterImpl creates one per presenter.
 */
package com.valmelor.matrimony.core.location;

public class DefaultLocationStore implements LocationStore {
}
