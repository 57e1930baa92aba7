/*
 * View model for onboarding that only passes a CreateTokenUseCase and resource provider into
 * UseCaseViewModel.
 */
package app.onboarding

import app.analytics.UseCaseViewModel
import app.startup.usecase.CreateTokenUseCase
import app.location.ResourceProvider

class OnBoardingViewModel(resourceProvider: ResourceProvider,
                          useCase: CreateTokenUseCase) : UseCaseViewModel(useCase, resourceProvider)
