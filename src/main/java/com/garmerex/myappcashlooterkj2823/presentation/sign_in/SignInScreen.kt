/*
 * Draws the invite-code sign-in screen in Jetpack Compose and ties it to sign-in state held
 * outside the screen. The screen keeps two pieces of local Compose state, the typed code and a
 * loading flag. It hands their state holders to the helpers ReferEmailSetter,
 * ReferEmailClearButton and SignInClickAction, so those helpers can change them. The incoming
 * SignInState drives an error toast, rerun whenever signInError changes, and decides together with
 * the loading flag whether the dimmed overlay is drawn.
 */
package com.garmerex.myappcashlooterkj2823.presentation.sign_in

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController

import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.garmerex.myappcashlooterkj2823.R
import com.valmenex.OneArgFunction
import com.valmenex.Palette

/**
 * Shows the sign-in form: an invite-code field and a button whose click runs SignInClickAction.
 * A dimmed overlay with a spinner covers the form while loading is true.
 */
@Composable
fun SignInScreen(
    navController: NavHostController,
    viewModel: SignInViewModel,
    state: SignInState,
    onSignInClick: OneArgFunction
) {
    // Read once per composition and captured by the LaunchedEffect below, which needs it to show
    // the toast.
    val context = LocalContext.current
    // Uses remember rather than rememberSaveable, so the typed code is lost when the activity is
    // recreated.
    val textState = remember { mutableStateOf("") }
    // The delegate reads and writes textState.value, the same holder the setter, clear button and
    // click action change, so all of them see one value.
    var text by textState

    // Loads asynchronously; composition stays null until the raw resource has been parsed.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loginscreen))
    animateLottieCompositionAsState(composition)
    // Starts false each time the screen enters composition; loading below is a read-only delegate,
    // so only code handed loadingState can switch it on.
    val loadingState = remember { mutableStateOf(false) }
    val loading by loadingState

    // Built anew on each recomposition and shared by the field text and its label, so both use the
    // same typeface.
    val poppins = FontFamily(
        Font(R.font.poppins, FontWeight.Normal)
    )

    // Keyed on signInError, so the effect runs on first composition and again only when the
    // message changes; the same message set twice in a row does not rerun it.
    LaunchedEffect(key1 = state.signInError) {
        // SignInErrorToast(state, context) returns a callable, which the trailing () invokes at
        // once.
        SignInErrorToast(state, context)()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color(0xfffad0c4),
                        Color(0xfffcb69f)
                    )
                )
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,

        ) {
        // A negative offset moves the logo 14dp up when drawn, without changing the space it takes
        // in the Column.
        Box(
            modifier =  Modifier.offset(y = (-14).dp)
        ) {
            Image(
                painter = painterResource(id = R.drawable.cashlooterlogo),
                contentDescription = "Pixel port Image",
                modifier =  Modifier
                    .size(200.dp)
                    .clip(RoundedCornerShape(20.dp))
            )
        }



        // Padding is applied before border, so the black border outlines the inner area: 300 -
        // 2*16 = 268dp wide and 85 - 2*8 = 69dp high.
        Box (
            modifier = Modifier
                .width(300.dp) 
                .height(85.dp) 
                .padding(horizontal = 16.dp, vertical = 8.dp) 
                .border(
                    width = 2.dp, 
                    color = Color.Black, 
                    shape = RoundedCornerShape(10.dp) 
                )
        ) {
            // Both outline colours are transparent, so the only visible frame is the surrounding
            // Box border; each keystroke goes through ReferEmailSetter into textState.
            OutlinedTextField(
                value = text,
                onValueChange = ReferEmailSetter(textState),
                modifier = Modifier
                    .fillMaxWidth(),
                textStyle = TextStyle(
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontFamily = poppins
                ),
                label = {
                    InviteCodeTitle(poppins)
                }, leadingIcon = SignInScreenComposables.inviteCodeIcon, trailingIcon = {
                    ReferEmailClearButton(textState)
                }, shape = RoundedCornerShape(10.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    cursorColor = Color.Black,
                    focusedBorderColor = Color.Transparent,
                    unfocusedBorderColor = Color.Transparent,
                    focusedLabelColor = Color.Black,
                    unfocusedLabelColor = Color.Black
                )
            )
        }

        Spacer(modifier = Modifier.height(14.dp))


        // Passes the loading and text states, not their values, so SignInClickAction can change
        // this screen's local state. With 22dp padding on all sides, the 342x107dp slot draws a
        // 298x63dp button.
        Button(
            onClick = {
                SignInClickAction(state, onSignInClick, loadingState, textState)()
            },
            modifier = Modifier
                .width(342.dp)
                .height(107.dp)
                .padding(22.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Palette.buttonContainer
            )
        ) {
            // Passes the button's RowScope receiver on, so the shared content can use row-scoped
            // modifiers.
            SignInScreenComposables.googleLoginButtonContent(this)
        }
    }

    // Emitted after the Column, so in a parent that stacks its children it draws over the whole
    // form.
    if (loading) {
        // The overlay needs loading to be true and isCredentialError to be false; when a
        // credential error is set, the form stays uncovered even while loading is true.
        if (!state.isCredentialError) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.5f)),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
                state.isCredentialError = false
            }
        }
    }
}
