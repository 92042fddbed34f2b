package ua.dorraren.mobile.app.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.google.firebase.storage.StorageReference
import com.bumptech.glide.module.AppGlideModule as BaseGlideModule
import imageloader.StorageImageLoader
import java.io.InputStream

class PBGlideModule : BaseGlideModule() {

    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        // Glide calls registerComponents while building its registry; StorageImageLoader.Factory
        // is passed here with the StorageReference and InputStream class tokens.
        registry.append(StorageReference::class.java, InputStream::class.java, StorageImageLoader.Factory())
    }
}
