package app.network.api

/** A Retrofit API that [ApiFactory] builds with a plain client (no auth). */
interface BaseApi
