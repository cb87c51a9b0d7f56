// Stand-in: the old architecture-components names, handed on to AndroidX lifecycle.
package android.arch.lifecycle

typealias ViewModel = androidx.lifecycle.ViewModel
typealias ViewModelProviders = androidx.lifecycle.ViewModelProviders
typealias MutableLiveData<T> = androidx.lifecycle.MutableLiveData<T>
typealias Observer<T> = androidx.lifecycle.Observer<T>
