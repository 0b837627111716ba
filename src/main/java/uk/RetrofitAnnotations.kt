package uk

/*
 * Short names of Retrofit's HTTP annotations, as the API interfaces use them. Each is the
 * library's own annotation, so Retrofit reads it as usual.
 */

typealias a_2 = retrofit2.http.Body
typealias b_2 = retrofit2.http.DELETE
typealias f_2 = retrofit2.http.GET
typealias l_2 = retrofit2.http.Multipart
typealias n_2 = retrofit2.http.PATCH
typealias o_2 = retrofit2.http.POST
typealias p_2 = retrofit2.http.PUT
typealias q_2 = retrofit2.http.Part
typealias s_2 = retrofit2.http.Path
typealias t_2 = retrofit2.http.Query

typealias Body = retrofit2.http.Body
typealias DELETE = retrofit2.http.DELETE
typealias GET = retrofit2.http.GET
typealias Multipart = retrofit2.http.Multipart
typealias POST = retrofit2.http.POST
typealias PUT = retrofit2.http.PUT
typealias Part = retrofit2.http.Part
typealias Path = retrofit2.http.Path
typealias Query = retrofit2.http.Query
typealias Streaming = retrofit2.http.Streaming
