package app.databinding;

// Parts of TransferProgressBinding.java kept out of the build: reads of the data-binding library's obfuscated statics that only loaded classes
// (this file is in the pom's compile.excluded list; the lines stand as in the first commit)

                                                                // Unused static reads; they only load the binding classes.
                                                                int baseValue = IconTitleBindingBase.w;
                                                                DataBinderMapperImpl mapper = b_2.a;
                                                                boolean baseFlag = e_2.r;
