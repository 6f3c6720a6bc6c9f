/*
 * Stand-in for the platform's stats service behind IStats: it keeps every vendor atom reported to
 * it, in order, so that what the app reports can be read back.
 */
package android.frameworks.stats;

import java.util.ArrayList;
import java.util.List;

public class RecordingStats extends IStats.Stub {
    private final List<VendorAtom> reported = new ArrayList<>();

    @Override
    public synchronized void reportVendorAtom(VendorAtom atom) {
        reported.add(atom);
    }

    public synchronized List<VendorAtom> getReported() {
        return new ArrayList<>(reported);
    }
}
