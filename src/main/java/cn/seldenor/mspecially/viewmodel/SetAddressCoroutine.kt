/*
 * A suspend lambda that sends the model's pending destination to the server. It attaches an
 * AddressUpdateObserver carrying the same type, so the reply is handled there.
 */
package cn.seldenor.mspecially.viewmodel

import kotlinx.coroutines.CoroutineScope

class SetAddressCoroutine(
    private val model: SpeciallyOrderDetailViewModel,
    private val type: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The user is fetched again on every run. If there is none, no request is sent and no
        // observer is created.
        model.user = model.getUser()
        val tmpUser = model.user ?: return
        model.server().updateDestination(
            tmpUser.tokenType,
            tmpUser.accessToken,
            model.onePriceFlag.get(),
            model.currentLocation,
            model.priceValue,
            model.bizCode,
            model.remainTime,
            model.travelledDistance,
            model.orderId
        ).subscribe(AddressUpdateObserver(model, type, model.statusLiveData))
    }
}
