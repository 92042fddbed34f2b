package ua.dorraren.mobile.app.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.google.firebase.storage.h_2
import glidemodule.BaseGlideModule
import imageloader.StorageImageLoader
import java.io.InputStream

class PBGlideModule : BaseGlideModule() {

    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        // Glide calls registerComponents while building its registry; StorageImageLoader.Factory
        // is passed here with the h_2 and InputStream class tokens.
        registry.c(h_2::class.java, InputStream::class.java, StorageImageLoader.Factory())
    }
}
