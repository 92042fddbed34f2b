/*
 * Turns on the installation of the manifest's content providers in each test's sandbox, so they
 * exist when the Application is made, as on a device.
 */
package ua.dorraren.mobile.app

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Runs a test the way the program starts on a device: Robolectric, unlike Android, leaves the
 * manifest's content providers (Firebase's start-up provider among them) uninstalled; this runner
 * has them installed when the application is made, before its onCreate.
 */
open class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        // The setter is reached by reflection on the sandbox's test environment, so an environment
        // class without it fails here with NoSuchMethodException.
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        // The flag must be set before super.beforeTest runs the environment's application set-up.
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
