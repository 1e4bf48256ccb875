// Plain stand-in for the AppsPrize offer-wall SDK's API client (no registry serves the SDK): it
// receives the package names to block and records them for tests; nothing is sent.
package com.valmenex;

import java.util.ArrayList;
import java.util.List;

public final class ApiService {
    /** Record for tests: every list of package names handed to blockApps, in order. */
    public static final List<List<String>> blocked = new ArrayList<>();

    public void blockApps(List<String> packageNames) {
        blocked.add(new ArrayList<>(packageNames));
    }

    /** For tests: clears the record. */
    public static void reset() {
        blocked.clear();
    }
}
