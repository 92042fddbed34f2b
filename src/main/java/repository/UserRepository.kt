package repository

/** The onboarding repository under the name the onboarding view models import it by. */
typealias UserRepository = app.repository.DetailsState
