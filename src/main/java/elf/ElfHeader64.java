/*
 * Does the same job as the 32-bit header for 64-bit ELF files: it reads the header fields once and
 * creates the 64-bit program header, section header and dynamic-entry readers that index from
 * them.
 */
package elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import pl.droidsonroids.relinker.elf.Elf;
import pl.droidsonroids.relinker.elf.Section64Header;

public class ElfHeader64 extends Elf.Header {
    private final ElfReader reader;

    public ElfHeader64(boolean bigEndian, ElfReader reader) throws IOException {
        this.bigEndian = bigEndian;
        this.reader = reader;
        // Eight bytes because phoff and shoff are eight-byte values in this format.
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        this.type = reader.readShort(buffer, 16L);
        this.phoff = reader.readLong(buffer, 32L);
        this.shoff = reader.readLong(buffer, 40L);
        // The wider entry, phoff and shoff fields push the two-byte fields to 54 through 62,
        // twelve bytes past their 32-bit places.
        this.phentsize = reader.readShort(buffer, 54L);
        this.phnum = reader.readShort(buffer, 56L);
        this.shentsize = reader.readShort(buffer, 58L);
        this.shnum = reader.readShort(buffer, 60L);
        this.shstrndx = reader.readShort(buffer, 62L);
    }

    @Override // elf.ElfHeader
    public Elf.DynamicStructure getDynamicStructure(long offset, int id) throws IOException {
        return new Section64(this.reader, this, offset, id);
    }

    @Override // elf.ElfHeader
    public Elf.ProgramHeader getProgramHeader(long offset) throws IOException {
        return new ProgramHeader64(this.reader, this, offset);
    }

    @Override // elf.ElfHeader
    public Elf.SectionHeader getSectionHeader(int id) throws IOException {
        return new Section64Header(this.reader, this, id);
    }
}
