package app.di2

import android.content.Context
import api.LoyaltyApi
import api.ProductService
import api.ShopService
import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import selvono.api.StreamApi
import selvono.api.UserSyncApi
import ua.torreren.app.R

/**
 * OkHttp, Gson and Retrofit for the five servers. Each base URL is the string resource of that name,
 * or the system property of the same name when set.
 */
val networkModule = module {
    single {
        // the sign-in stream keeps its session in a cookie
        OkHttpClient.Builder().cookieJar(SessionCookies()).build()
    }
    single { GsonConverterFactory.create(Gson()) }
    single { retrofit(R.string.shop_api_url).create(ShopService::class.java) }
    single { retrofit(R.string.product_api_url).create(ProductService::class.java) }
    single { retrofit(R.string.loyalty_api_url).create(LoyaltyApi::class.java) }
    single { retrofit(R.string.stream_api_url).create(StreamApi::class.java) }
    single { retrofit(R.string.user_sync_api_url).create(UserSyncApi::class.java) }
}

private fun baseUrl(context: Context, id: Int): String = context.setting(id)

/** A setting string from res/values, formatted with [args]; a system property of the same name overrides it. */
fun Context.setting(id: Int, vararg args: Any?): String =
    (System.getProperty(resources.getResourceEntryName(id)) ?: getString(id)).format(*args)

private fun Scope.retrofit(id: Int): Retrofit = Retrofit.Builder()
    .baseUrl(baseUrl(androidContext(), id))
    .client(get<OkHttpClient>())
    .addConverterFactory(get<GsonConverterFactory>())
    .build()

private class SessionCookies : CookieJar {
    private val cookies = ConcurrentHashMap<String, List<Cookie>>()

    override fun saveFromResponse(url: HttpUrl, list: List<Cookie>) {
        if (list.isNotEmpty()) cookies[url.host() + ":" + url.port()] = list
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> = cookies[url.host() + ":" + url.port()].orEmpty()
}
