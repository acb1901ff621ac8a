/*
 * Holds three string fields, an adviser id, a removal date and a candidate id, each with a plain
 * getter and setter and no validation.
 */
package com.valmelor.matrimony.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class RemovedAdviser extends BaseModel{

    /**
     * removed_date is a free-form String, so this class checks no date format.
     */
    String adviser_id, removed_date, candidate_id;

    public String getAdviser_id() {
        return adviser_id;
    }

    public String getCandidate_id() {
        return candidate_id;
    }

    public String getRemoved_date() {
        return removed_date;
    }

    public void setAdviser_id(String adviser_id) {
        this.adviser_id = adviser_id;
    }

    public void setCandidate_id(String candidate_id) {
        this.candidate_id = candidate_id;
    }

    public void setRemoved_date(String removed_date) {
        this.removed_date = removed_date;
    }
}
