/*
 * On a version change, resets the cache version to zero only when data changed; previousVersion is
 * not used.
 */
package com.norneno.domain.version

import com.norneno.data.settings.CacheSettings
import javax.inject.Inject

class ChangeVersionManager @Inject constructor() {

    fun handleVersionChange(previousVersion: String, dataChanged: Boolean) {
        if (dataChanged) CacheSettings.setCacheVersion(0)
    }
}
