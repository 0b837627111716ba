/*
 * Fetches the self-employer record with getSelfEmployer and maps its item to a model.
 */
package app.talbenex

suspend fun loadTalbeNexConfirmation(holder: TalbeNexHolder): Any {
    val self =
        holder.api.getSelfEmployer()
    return holder.serviceHolder.toTalbeNexModel(self.item)
}
