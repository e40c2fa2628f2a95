package ua.torreren.app

import android.os.Looper
import app.config.RemoteConfigStore
import app.locale.LocaleManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.definition.Kind
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun stop() = stopKoin()

    @OptIn(KoinInternalApi::class)
    @Test
    fun appStartResolvesEverySingletonAndLoadsLanguagesAndRemoteConfig() {
        val koin = GlobalContext.get()
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct().filter { it.kind == Kind.Singleton }
        definitions.forEach { koin.get<Any>(it.primaryType, it.qualifier) }
        assertEquals(true, definitions.size > 40)
        assertEquals(listOf("uk", "en"), LocaleManager.instance.supportedLanguages.map { (it as ua.torreren.app.data.model.KeyValue<*, *>).key })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, RemoteConfigStore.INSTANCE.config?.features?.loyaltyCashEnabled)
        assertEquals("Loyalty is paused", RemoteConfigStore.INSTANCE.config?.additionalFeaturesData?.loyalty?.disabledText?.en)
    }
}
