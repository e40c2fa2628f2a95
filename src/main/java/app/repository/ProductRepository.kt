/*
 * Loads one product by code through a remote product API, using an API key that is kept encrypted
 * in the remote config store and decrypted before each load. The price call decides the outcome,
 * and its body is mapped to a Product. That Product is then enriched by two optional calls: a
 * description looked up by barcode and an image looked up by product code. Failures of those two
 * calls are silently ignored. Every outcome is returned as a ParseResult, with HTTP 401, HTTP 404
 * and thrown errors mapped to distinct failures.
 */
package app.repository

import api.ProductService
import app.adapters.AesDecryptor
import app.adapters.Log2
import app.config.RemoteConfigStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import converter.Converter
import org.json.JSONObject
import result.ParseResult
import ua.torreren.app.data.exceptions.ApiException
import ua.torreren.app.data.exceptions.ProductNotFoundException
import ua.torreren.app.data.model.Product
import ua.torreren.app.data.network.entity.api.ApiProduct
import ua.torreren.app.data.network.entity.api2.ApiProductDescription
import ua.torreren.app.data.network.entity.api2.ApiProductImage

class ProductRepository(private val apiClient: ProductService,
                        private val productMapper: Converter<ApiProduct, Product>,
) {

    suspend fun loadProduct(productCode: String, locale: String, language: String): ParseResult<Product> {
        val encryptedKey: String? = RemoteConfigStore.INSTANCE.config?.features?.encryptedProductApiKey
        // A missing or empty key is reported to Crashlytics and fails at once, before any network
        // call is made.
        if (encryptedKey.isNullOrEmpty()) {
            FirebaseCrashlytics.getInstance().recordException(ApiException("Product api key is empty"))
            return ParseResult.Failure(ApiException())
        }

        val apiKeyResult = AesDecryptor.instance.decrypt(encryptedKey)
        if (apiKeyResult is ParseResult.Failure) {
            FirebaseCrashlytics.getInstance().recordException(apiKeyResult.error)
            return ParseResult.Failure(ApiException())
        }

        // Reaching this line means decrypt did not return Failure, so the cast assumes it returned
        // Success.
        val apiKey = (apiKeyResult as ParseResult.Success<String>).value

        return try {
            val response = apiClient.getProductPrice(apiKey, locale, productCode)
            if (response.isSuccessful) {
                val productNetworkEntity = response.body() as ApiProduct?
                if (productNetworkEntity != null) {
                    val product = productMapper.convert(productNetworkEntity) as Product

                    // The description is looked up by the barcode of the mapped product, not by
                    // productCode. A null desc becomes an empty string, and the mapped name is
                    // replaced only when the returned name is non-blank.
                    fetchDescription(product.barcode, language, apiKey)?.let { description ->
                        description.products?.firstOrNull()?.let {
                            product.description = it.desc.orEmpty()
                            val name = it.name
                            if (!name.isNullOrBlank()) product.name = name
                        }
                    }
                    // imgUri is set only when fetchImage returns non-null, so an unavailable image
                    // leaves the mapped value untouched.
                    fetchImage(productCode, apiKey)?.let { img ->
                        product.imgUri = img.url
                    }
                    ParseResult.Success(product)
                } else {
                    ParseResult.Failure(ProductNotFoundException())
                }
            } else {
                if (response.code() == 401) {
                    // Reading the error body with string() consumes it, so it can be read only
                    // once here.
                    val body = response.errorBody()?.string()
                    if (body != null) {
                        try {
                            val json = JSONObject(body)
                            // If the body parses as JSON with a description field, that text
                            // becomes the exception message. Invalid JSON is swallowed and falls
                            // through to a generic ApiException.
                            if (json.has("description")) {
                                return ParseResult.Failure(ApiException(json.getString("description")))
                            }
                        } catch (_: Exception) { }
                    }

                    return ParseResult.Failure(ApiException())
                }
                if (response.code() == 404) {
                    return ParseResult.Failure(ProductNotFoundException())
                }
                ParseResult.Failure(ApiException())
            }
        } catch (e: Throwable) {
            // Errors thrown by the price call, the mapper or the casts land here. The two
            // enrichment helpers catch their own errors, so they never reach this block.
            Log2.d(e)
            ParseResult.Failure(ApiException(e))
        }
    }

    /**
     * Returns the description only for a non-null body whose result equals "ok". Any other result,
     * an empty body or an exception yields null.
     */
    private suspend fun fetchDescription(barcode: String, language: String, apiKey: String): ApiProductDescription? {
        try {
            val response = apiClient.getProductDescription(apiKey, language, barcode)
            val description = response.body()
            if (description != null) {
                if (description.result == "ok") return description
            }
            return null
        } catch (_: Throwable) {
            return null
        }
    }

    /**
     * Follows the same contract as fetchDescription: only a non-null body with result "ok" is
     * returned, otherwise null.
     */
    private suspend fun fetchImage(productCode: String, apiKey: String): ApiProductImage? {
        try {
            val response = apiClient.getProductImage(apiKey, productCode)
            val image = response.body()
            if (image != null) {
                if (image.result == "ok") {
                    return image
                }
            }

            return null
        } catch (_: Throwable) {
            return null
        }
    }

    companion object
}
