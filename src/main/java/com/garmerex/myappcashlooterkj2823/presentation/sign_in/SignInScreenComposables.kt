/*
 * Holds the sign-in screen's icons and button content as composable lambdas, each created once
 * when the object loads and reused across compositions. Two icon lambdas take no receiver and each
 * draw one black icon. The Google button content needs a RowScope receiver, which a Button's
 * content slot provides.
 */
package com.garmerex.myappcashlooterkj2823.presentation.sign_in

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.MailOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garmerex.myappcashlooterkj2823.R

object SignInScreenComposables {


    /**
     * The black tint is fixed and does not follow the theme, so the icon keeps that colour in a
     * dark theme too.
     */
    val inviteCodeIcon: @Composable () -> Unit = {
        Icon(
            Icons.Default.MailOutline,
            contentDescription = "Invite Code Icon",
            tint = Color.Black
        )
    }

    /**
     * Has no click handling of its own; the contentDescription gives screen readers a label.
     */
    val clearInviteCodeIcon: @Composable () -> Unit = {
        Icon(
            Icons.Default.Clear,
            contentDescription = "Clear Invite Code",
            tint = Color.Black
        )
    }

    /**
     * The logo and the poppins font are looked up from R ids at composition time, and the logo is
     * fixed at 30 dp square.
     */
    val googleLoginButtonContent: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.google),
            contentDescription = "Google Logo",
            modifier = Modifier.size(30.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "Login Using Google",
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.poppins))
        )
    }


}
