/*
 * Holds a Compose content block for an offer card that must run inside a ColumnScope. Inside a
 * padded Box it stacks a rounded, cropped image, a title, and a centered row with a coin icon and
 * a fixed number. Its fonts and drawables come from the app's R resources.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garmerex.myappcashlooterkj2823.R

/**
 * As a property of an object, the lambda is built once, and every reader gets the same instance.
 */
internal object TyrAdsLambdas {
	// Card content for the TyrAds offer
	internal val tyrAdsCardContent: @Composable ColumnScope.() -> Unit = {
		Box(modifier = Modifier.fillMaxSize().padding(10.dp)) {
		// Reading from the top, the layout is an 8 dp spacer, the 72 dp image, a 4 dp spacer, and
		// then the text block.
		Column(modifier = Modifier.fillMaxSize(),horizontalAlignment = Alignment.CenterHorizontally) {
			Spacer(modifier = Modifier.height(8.dp))
			// The image is sized to 70 by 72 dp before clip, so the 12 dp rounding applies to that
			// sized box.
			Image(painter = painterResource(R.drawable.tyr1),contentDescription = "tyr image",modifier = Modifier.height(72.dp)
				.width(70.dp).clip(RoundedCornerShape(12.dp)),alignment = Alignment.Center,contentScale = ContentScale.Crop)
			Spacer(modifier = Modifier.height(4.dp))
			Column(modifier = Modifier.fillMaxSize(),horizontalAlignment = Alignment.CenterHorizontally) {
				// The offset moves the drawing down 4 dp but not the layout, so the 10 dp spacer
				// below is measured from the unshifted text.
				Text(text = "Play Games",modifier = Modifier.offset(y = 4.dp),style = TextStyle(color = Color.Black,fontSize = 18.sp,fontFamily = FontFamily(Font(R.font.lexend))))
				Spacer(modifier = Modifier.height(10.dp))
				// fillMaxWidth with Arrangement.Center keeps the icon and the number centered as
				// one group.
				Row(modifier = Modifier.fillMaxWidth(),verticalAlignment = Alignment.CenterVertically,horizontalArrangement = Arrangement.Center) {
					Image(painter = painterResource(R.drawable.coin_image),contentDescription = "Telegram Logo",modifier = Modifier.size(19.dp))
					Spacer(modifier = Modifier.width(6.dp))
					// The number is a literal string rather than data, and it is drawn 2 dp lower.
					Text(text = "100000",modifier = Modifier.offset(y = 2.dp),style = TextStyle(color = Color.Red,fontSize = 16.sp,fontFamily = FontFamily(Font(R.font.poppinsregular))))
				}
			} } } }
}
