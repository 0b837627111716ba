package requisites

import domain.Requisites
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal class LoadRequisitesInBackground(private val repository: RequisitesRepository) {

    suspend operator fun invoke(): Requisites {
        // Runs the load in the Dispatchers.IO context, then resumes in the caller's context.
        return withContext(Dispatchers.IO) { LoadRequisitesAction(repository).invoke() }
    }
}
