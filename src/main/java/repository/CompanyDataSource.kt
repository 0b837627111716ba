package repository

import app.wallet.remote.WalletApi

/**
 * The signed-in user's companies as the server gives them: the list that the company choice shows
 * and each company's settings. Its operations are the extension functions of package companies.
 */
internal class CompanyDataSource(val walletApi: WalletApi)
