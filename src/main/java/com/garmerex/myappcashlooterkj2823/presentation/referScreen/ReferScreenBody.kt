/*
 * Draws the refer screen's content: a full-screen peach gradient behind a column holding an invite
 * card, a card showing the referral code and a round share button. The context, launcher and code
 * are fixed at construction, and invoke is called from composition with padding values. Tapping
 * the button builds a plain-text send intent carrying the code. It then asks the context's package
 * manager whether any activity can take that intent, and only if one can does it hand the intent
 * to the launcher, whose registered callback receives the result.
 */
package com.garmerex.myappcashlooterkj2823.presentation.referScreen

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garmerex.myappcashlooterkj2823.R

/**
 * Holds the three values the share button needs; refercode is shown as-is on screen and also
 * inserted into the shared message, so an empty code leaves an empty line under the label and an
 * empty code in the text.
 */
class ReferScreenBody(
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val refercode: String
) {
    @Composable
    operator fun invoke(values: PaddingValues) {
        // The gradient runs from top to bottom, from the first color to the second, across the
        // whole screen.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color(0xFFFAD0C4),
                            Color(0xFFFCB69F)
                        )
                    )
                )
        ) {
            // The offset moves the column down 110 dp after layout without shrinking it, so with
            // fillMaxSize the lowest 110 dp of the column can sit below the box's bottom edge.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .offset(y = 110.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 16 dp of vertical padding sits outside the card's rounded shape, and the
                // card's content comes from ReferScreenComposables.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    shape = RoundedCornerShape(26.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White),
                    elevation = CardDefaults.cardElevation(defaultElevation = 12.dp),
                    content = { ReferScreenComposables.inviteCardText() }
                )

                Spacer(modifier = Modifier.height(12.dp))

                // Padding comes before height, so the 90 dp applies to the card itself inside a 16
                // dp margin on every side, and the card takes 90 + 2 × 16 = 122 dp of the column's
                // height.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .height(90.dp),
                    shape = RoundedCornerShape(26.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White),
                    elevation = CardDefaults.cardElevation(defaultElevation = 12.dp)
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                brush = Brush.verticalGradient(
                                    colors = listOf(
                                        Color(0xFFF9E0D9),
                                        Color(0xFFF5CAC3)
                                    )
                                )
                            ),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The newline puts the code on its own line under the label, and the
                        // surrounding column centers both lines.
                        Text(
                            text = "Your Invite Code : \n$refercode",
                            style = TextStyle(
                                color = Color(0xFF4A148C),
                                fontSize = 24.sp,
                                fontFamily = FontFamily(Font(R.font.lexend)),
                                shadow = Shadow(
                                    color = Color.Gray,
                                    offset = Offset(2f, 2f),
                                    blurRadius = 4f
                                )
                            )
                        )
                    }
                }

                // The message interpolates refercode into a fixed template. resolveActivity
                // returns null when no installed activity accepts ACTION_SEND with text/plain, so
                // the check skips the launch instead of letting the start fail with
                // ActivityNotFoundException.
                Button(
                    onClick = {
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.setType("text/plain")
                        val message = "Hey there! \uD83C\uDF89\n\n" +
                                "Earn Free Rewards By Playing Games \uD83C\uDFAE, Completing Tasks \u2705 & Surveys \uD83D\uDCCB and Inviting Your Friends \uD83E\uDD1D.\n\n" +
                                "Sign up using my Invite Code  :- $refercode \n\n" +
                                "\uD83D\uDC49Download Now :\nhttps://app.example/"
                        shareIntent.putExtra(Intent.EXTRA_TEXT, message)
                        if (shareIntent.resolveActivity(context.packageManager) != null) {
                            // Going through the launcher means the share's outcome comes back to
                            // the result callback the launcher was registered with.
                            launcher.launch(shareIntent)
                        }
                    },
                    modifier = Modifier
                        .size(80.dp)
                        .shadow(8.dp, RoundedCornerShape(38.dp)),
                    shape = RoundedCornerShape(40.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF4C77E0),
                        contentColor = Color.White
                    ),
                    content = { ReferScreenComposables.shareIcon() }
                )
            }
        }
    }
}
