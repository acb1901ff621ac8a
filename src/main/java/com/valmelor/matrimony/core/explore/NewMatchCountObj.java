/*
 * Holds a new-match count for one candidate id as a DBFlow BaseModel that is also Serializable;
 * the count stays 0 until setNewMatchCount is called.
 */
package com.valmelor.matrimony.core.explore;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class NewMatchCountObj extends BaseModel implements Serializable
{
    String candidate_id;
    int new_match_count = 0;

    public int getNewMatchCount() {
        return new_match_count;
    }

    public void setCandidate_id(String candidate_id) {
        this.candidate_id = candidate_id;
    }

    public void setNewMatchCount(int new_match_count) {
        this.new_match_count = new_match_count;
    }
}
