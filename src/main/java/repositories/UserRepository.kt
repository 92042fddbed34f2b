package repositories

/** The onboarding repository under the name the onboarding form view models import it by. */
typealias UserRepository = app.repository.DetailsState
