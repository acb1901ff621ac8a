// Stand-in for the AdWords conversion reporter: keeps each conversion it is told of in memory and
// sends nothing.
package com.google.ads.conversiontracking;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdWordsConversionReporter {

    private static final List<String[]> reports = Collections.synchronizedList(new ArrayList<String[]>());

    private AdWordsConversionReporter() {
    }

    public static void reportWithConversionId(Context context, String conversionId, String label,
            String value, boolean isRepeatable) {
        reports.add(new String[] {conversionId, label, value, String.valueOf(isRepeatable)});
    }
}
