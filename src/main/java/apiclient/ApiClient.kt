package apiclient

/** A client of a service API, as CoroutineFlowUtils.buildClient makes it. */
interface ApiClient
