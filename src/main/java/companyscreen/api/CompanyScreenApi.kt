package companyscreen.api

/**
 * The Retrofit interface of the company screen's service, as the wiring creates it. No reader
 * calls a server call on it yet, so it declares none.
 */
interface CompanyScreenApi
