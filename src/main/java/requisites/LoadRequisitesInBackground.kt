package requisites

import domain.Requisites
import kotlinx.coroutines.withContext
import app.coroutines2.o0_2

internal class LoadRequisitesInBackground(private val repository: RequisitesRepository) {

    suspend operator fun invoke(): Requisites {
        // Runs the load in the o0_2.c context, then resumes in the caller's context.
        return withContext(o0_2.c) { LoadRequisitesAction(repository).invoke() }
    }
}
