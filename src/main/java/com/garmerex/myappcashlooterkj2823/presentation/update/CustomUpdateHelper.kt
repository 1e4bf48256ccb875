package com.garmerex.myappcashlooterkj2823.presentation.update

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garmerex.myappcashlooterkj2823.data.repository.SendMultipleUserRepo
import timber.log.Timber

/**
 * Content of the update button.
 */
val updateButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "Update")
}

/**
 * Start destination when the update check says this version is outdated. The server's update url
 * is not kept by the check, so the button opens this package's store page.
 */
@Composable
fun UpdateAppScreen(context: Context) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = "Update required", fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = "A new version of the app is available. Please update to keep using it.",
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(24.dp))
        Button(onClick = { openUpdatePage(context) }, content = updateButtonContent)
    }
}

private fun openUpdatePage(context: Context) {
    val packageName = context.packageName
    Timber.d("opening the update page of $packageName")
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
}

/**
 * Start destination when the app runs in a second user or a cloned profile. It reports that once
 * (POST sendmultipleuser, with the Android id read here, as no caller passes it) and says why the
 * app can't be used there.
 */
@Composable
fun InfoScreen(
    context: Context,
    isu: Boolean,
    uidcount: Int,
    sendMultipleUserRepo: SendMultipleUserRepo
) {
    LaunchedEffect(Unit) {
        val andid = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "none"
        val result = sendMultipleUserRepo.send(isu, uidcount, andid)
        Timber.d("multiple user report: ${result.data?.message ?: result.message}")
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = "This app can't be used here", fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = "The app runs only in the phone's main user. It can't be used in a second user, " +
                "a work profile or a cloned (dual) app. Please open it from the main user.",
            textAlign = TextAlign.Center
        )
    }
}
