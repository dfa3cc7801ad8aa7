/*
 * A ViewModel factory built around one repository.
 */
package com.pelveno.word.converter.pdftodoc.convert.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory that hands the repository to ConvertedListsViewModel.
 */
class ListViewModel(private val repository: FileRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Whatever modelClass is asked for, it builds a ConvertedListsViewModel with that
        // repository.
        return ConvertedListsViewModel(repository) as T
    }
}
