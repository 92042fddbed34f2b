package app.network.api

/** A Retrofit API that [ServiceProvider] builds with the auth interceptor and token authenticator. */
interface ApiService
