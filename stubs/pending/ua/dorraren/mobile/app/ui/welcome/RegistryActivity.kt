package ua.dorraren.mobile.app.ui.welcome

import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for the registration screen (src/main/java/.../ui/welcome/RegistryActivity.kt, area
 * registration-login) while that file is still out of the build: the build copies it in only while
 * sources-out.txt names the real file. It lets the screens that start registration compile and
 * open an (empty) activity of that name.
 */
class RegistryActivity : AppCompatActivity()
