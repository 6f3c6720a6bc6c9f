package com.google.android.crossdeviceaccessservice.common.atom

import android.frameworks.stats.VendorAtom

/** Reports vendor atoms to the stats service. */
interface AtomReporter {
  /** Hands [atom] to the IStats service; failures are logged, not thrown. */
  fun report(atom: VendorAtom)
}
