/*
 * Asks the server through UpdateRepo whether the installed version name is current and tells
 * MainActivity whether to carry on; the activity serves both as the Context for toasts and as what
 * is finished on failure.
 */
package com.garmerex.myappcashlooterkj2823.domain.use_case

import android.content.Context
import android.widget.Toast
import com.garmerex.myappcashlooterkj2823.MainActivity
import com.garmerex.myappcashlooterkj2823.data.repository.UpdateRepo
import timber.log.Timber
import com.valmenex.Resource
import javax.inject.Inject

class CustomUpdateApk @Inject constructor(val updateRepo: UpdateRepo) {
    // Returns false when an update is required; a failed check quits the app (finishes the
    // activity) and returns false.
    suspend fun checkForUpdate(activity: MainActivity): Boolean {
        val context: Context = activity
        val packageManager = activity.getPackageManager()
        val packageName = activity.getPackageName()

        // Runs before the try, so an exception from this lookup is not caught below and reaches
        // the caller.
        var packageInfo = packageManager.getPackageInfo(packageName, 0)

        var version = packageInfo.versionName
        Timber.d("version is $version")

        try {
            val result = updateRepo.sendAppVersion(version.toString())

            return when (result) {
                is Resource.Success -> {
                    val isLatestVersion = result.data?.isLatestVersion
                    val url = result.data?.url

                    Timber.d("islatest and url is $isLatestVersion $url")

                    // Only isLatestVersion == false with a non-empty url gives false; null with
                    // any url, or false with a null or empty url, gives true.
                    isLatestVersion != false || url.isNullOrEmpty()
                }

                is Resource.Error -> {
                    Toast.makeText(
                        context,
                        "Something went wrong, quitting the app.",
                        Toast.LENGTH_SHORT
                    ).show()
                    activity.finish()
                    false
                }
            }

        } catch (e: Exception) {
            Toast.makeText(context, "An exception occurred, quitting the app.", Toast.LENGTH_SHORT)
                .show()
            Timber.d(" during update $e")
            activity.finish()
        }

        // Reached only from the catch, since both when branches return.
        return false
    }
}
