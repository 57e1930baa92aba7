/*
 * Declares ViewModelModule, an empty class with no members.
 */
package j.a.a.viewmodel.module

class ViewModelModule
