/*
 * Marks the cache as current by copying the stored data version into the cache version.
 */
package com.norneno.data.service.update

import com.norneno.data.settings.CacheSettings
import com.norneno.data.settings.Settings
import javax.inject.Inject

class UpdateDataService @Inject constructor() {

    fun updateData() = CacheSettings.setCacheVersion(Settings.getDataVersion())
}
