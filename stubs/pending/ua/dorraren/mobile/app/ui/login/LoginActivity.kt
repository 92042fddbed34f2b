package ua.dorraren.mobile.app.ui.login

import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for the login screen (src/main/java/.../ui/login/LoginActivity.kt, area
 * registration-login) while that file is still out of the build: the build copies it in only while
 * sources-out.txt names the real file. It lets the screens that send the user to login compile and
 * open an (empty) activity of that name.
 */
class LoginActivity : AppCompatActivity()
