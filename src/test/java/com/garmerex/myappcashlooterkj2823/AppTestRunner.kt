package com.garmerex.myappcashlooterkj2823

import com.google.firebase.FirebaseApp
import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as the app's device: like Android, it installs the manifest's content providers
 * (Firebase's init provider) before the application's onCreate, which Robolectric leaves off by
 * default; and, as a device's new process, it starts each test with no Firebase app left from the
 * previous test's application. Every test that starts the app runs with it: `@RunWith(AppTestRunner::class)`.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        // The environment's class lives in the sandbox's class loader, so it is reached by name.
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        sandbox.bootstrappedClass<Any>(FirebaseApp::class.java).getMethod("clearInstancesForTest").invoke(null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
