/*
 * Loads the home screen's balance and card list. invoke runs both requests on the IO dispatcher:
 * the user repository first, then the card repository. It writes both results to
 * HomeScreenDataStore only when both requests succeed. getCached makes no request and rebuilds the
 * same DTO from whatever the data store holds, so the two methods share only that store.
 */
package org.veltelin.mobileclient.use_case

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.veltelin.mobileclient.core.BaseUseCase
import org.veltelin.mobileclient.core.entity.CoreResponse
import org.veltelin.mobileclient.core.entity.dto.HomeScreenDto
import org.veltelin.mobileclient.datastore.HomeScreenDataStore
import org.veltelin.mobileclient.networking.repos.CardRepository
import org.veltelin.mobileclient.networking.repos.UserRepository

/**
 * The home screen's balance and cards: loaded from the server, which also refreshes the cache, or
 * read from the cache of the last load.
 */
class GetBalanceAndCardsUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val cardRepository: CardRepository,
    private val homeScreenDataStore: HomeScreenDataStore
) : BaseUseCase() {

    /**
     * Null when nothing is cached.
     */
    suspend fun getCached(): HomeScreenDto? = withContext(Dispatchers.IO) {
        // The DTO is built from whatever the store holds and is returned only when its own isValid
        // check passes; otherwise the caller gets null.
        HomeScreenDto(homeScreenDataStore.getBalance(), homeScreenDataStore.getCardsList())
            .takeIf { it.isValid() }
    }

    /**
     * Fails with the first failing request's error; only a full success is cached.
     */
    suspend operator fun invoke(): CoreResponse<HomeScreenDto> = withContext(Dispatchers.IO) {
        checkError {
            val balance = userRepository.getBalance()
            // When the balance request fails the cards request is never made, so the balance error
            // is returned and nothing is saved.
            if (!balance.isSuccess) return@checkError CoreResponse<HomeScreenDto>(error = balance.error)
            val cards = cardRepository.getCardsList()
            // A card error is returned before any saving, so the balance just loaded is not
            // written either.
            if (!cards.isSuccess) return@checkError CoreResponse<HomeScreenDto>(error = cards.error)

            // Saving happens only after both requests succeeded, so a run where either fails
            // leaves the cache as it was; a null success value leaves that part of the cache
            // untouched.
            balance.success?.let { homeScreenDataStore.saveBalance(it) }
            cards.success?.let { homeScreenDataStore.saveCardsList(it) }
            CoreResponse(HomeScreenDto(balance.success, cards.success))
        }
    }
}
